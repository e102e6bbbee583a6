package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Toggles {
    boolean isActive();

    boolean isReadOnly();

    boolean isEmpty();

    @NotNull
    Toggles.ToggleHolder HOLDER = Toggles.ToggleHolder.INSTANCE;

    static final class ToggleHolder {
        @NotNull
        public static final Toggles.ToggleHolder INSTANCE = new Toggles.ToggleHolder();
    }

    static final class DisabledToggles implements Toggles {
        @NotNull
        public static final Toggles.DisabledToggles INSTANCE = new Toggles.DisabledToggles();

        @Override
        public boolean isActive() {
            return false;
        }

        @Override
        public boolean isReadOnly() {
            return false;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }
    }
}
