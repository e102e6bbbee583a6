package unnamed;

import com.tencent.mmkv.MMKV;

/** One MMKV store per id. */
public final class MmkvFactory {
    private MmkvFactory() {
    }

    public static MMKV get(String id) {
        return MMKV.mmkvWithID(id);
    }
}
