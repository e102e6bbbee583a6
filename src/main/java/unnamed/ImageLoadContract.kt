package unnamed

/** What the local-image presenter reports back: folder scans (type/requestCode 1) and page closing. */
interface ImageLoadContract {
    interface CompatActivityPermission {
        fun <T> onPermissionSucceed(requestCode: Int, result: T)
        fun release() {}
    }

    interface View {
        fun <T : Any?> onResult(type: Int, result: T?)
        fun closePage()
    }
}
