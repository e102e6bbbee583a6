package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdContainer extends AdItem {
    boolean isEnabled();

    @NotNull
    String getTitle();

    @NotNull
    String getDescription();

    @Nullable
    AdSource getSource();

    @NotNull
    List<AdItem> getItems();
}
