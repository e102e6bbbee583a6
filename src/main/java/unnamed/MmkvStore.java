package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 获取 Mmkv 实例
 *
 */
public class MmkvStore {
    public static MMKV getMmkv(String id){
        return MmkvFactory.get(id);
    }
}
