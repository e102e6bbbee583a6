package unnamed

/**
 * What a template's (templateType, videoType) pair means for making it. templateType: 1 video face
 * swap, 2 photo face fusion, 3 portrait cut-out; videoType: 1 picture, 2 video, 3 made on the phone
 * from the user's own photos (a local template).
 */
object TemplateTypeHelper {

    /**
     * Lets Java callers write TemplateTypeHelper.getInstance() and get this object.
     */
    @JvmStatic
    val instance: TemplateTypeHelper get() = this

    /** A template whose result is a video. */
    fun isVideoTemplate(templateType: Int, videoType: Int): Boolean = templateType == 1

    /** A video face-swap template that the cloud makes (and whose sample plays). */
    fun isSupported(templateType: Int, videoType: Int): Boolean = templateType == 1 && videoType == 2

    /**
     * Of the templateType 2 cases, only videoType 3 is local; isWatermarkTemplate covers the rest.
     */
    fun isLocalFaceTemplate(templateType: Int, videoType: Int): Boolean = templateType == 2 && videoType == 3

    /**
     * A face swap made on the phone, which isSupported excludes.
     */
    fun isLocalVideoTemplate(templateType: Int, videoType: Int): Boolean = templateType == 1 && videoType == 3

    /** A cloud-made photo, which carries the watermark unless it was made without. */
    fun isWatermarkTemplate(templateType: Int, videoType: Int): Boolean = templateType == 2 && videoType != 3

    /** A cloud-made video, which carries the watermark unless it was made without. */
    fun isWatermarkVideo(templateType: Int, videoType: Int): Boolean = isSupported(templateType, videoType)
}
