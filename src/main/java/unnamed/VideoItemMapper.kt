package unnamed

object VideoItemMapper {
    /** The picture an ad or item shows: the first of its picture list, else its single picture. */
    @JvmStatic
    fun resolvePicUrl(picUrlList: List<String?>?, picUrl: String?): String? =
        picUrlList?.firstOrNull { !it.isNullOrEmpty() } ?: picUrl
}
