package unnamed

/** The screens that ask ImageLoadPresenter for the local picture folders; type/requestCode 1 carries them. */
interface ImageLoadContract {
    interface View : IBaseView {
        fun <T : Any?> onResult(type: Int, result: T?)
    }

    interface CompatActivityPermission {
        fun <T> onPermissionSucceed(requestCode: Int, result: T)
    }
}
