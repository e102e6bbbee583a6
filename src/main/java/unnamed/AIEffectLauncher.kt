package unnamed

import android.content.Context
import android.content.Intent

import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.allagegeneration.AIEffectAllAgeGenerationEditActivity
import com.quaronia.finevideo.module.aieffect.cartoon.AIEffectCartoonEditActivity
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.module.aieffect.convertphoto.AIEffectConvertPhotoEditActivity
import com.quaronia.finevideo.module.aieffect.facepretty.AIEffectFacePrettyEditActivity
import com.quaronia.finevideo.module.aieffect.gender.AIEffectSwapGenderEditActivity
import com.quaronia.finevideo.module.aieffect.hairstyle.page.AIEffectHairStyleEditActivity
import com.quaronia.finevideo.module.aieffect.imageanimation.AIEffectImageAnimationEditActivity
import com.quaronia.finevideo.module.aieffect.styletrans.AIEffectStyleTransEditActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile

object AIEffectLauncher {
    @JvmField
    val extraPrompt = EncodedStrings.decode("", "")
    @JvmField
    val extraClassifyItems = EncodedStrings.decode("", "")

    @JvmField
    val extraPrimaryText = EncodedStrings.decode("", "")
    @JvmField
    val extraSecondaryText = EncodedStrings.decode("", "")

    fun launchEditActivity(
        context: Context,
        type: Int,
        file: LocalFile,
        trackInfo: AIEffectTrackInfo,
        classifyItems: List<AIEffectClassifyInfoItem>? = null,
        prompt: String? = null
    ) {

        // Any unlisted effect type opens the cartoon editor
        val destActivity = when (type) {
            3 -> AIEffectAllAgeGenerationEditActivity::class.java
            6 -> AIEffectSwapGenderEditActivity::class.java
            4 -> AIEffectConvertPhotoEditActivity::class.java
            5 -> AIEffectImageAnimationEditActivity::class.java
            2 -> AIEffectFacePrettyEditActivity::class.java
            9 -> AIEffectStyleTransEditActivity::class.java
            else -> AIEffectCartoonEditActivity::class.java
        }
        val destIntent = Intent()
        destIntent.setClass(context, destActivity)
        destIntent.putExtra(EncodedStrings.decode("+0JkOnDqQnjy\n", "ly0HWxysKxQ=\n"), file)
        destIntent.putExtra(EncodedStrings.decode("7eolwhiwhw3g6Tn+DYasGufsN8IQt74H\n", "ho9cnXnZ2Gg=\n"), trackInfo)
        destIntent.apply {
            classifyItems?.let {
                putParcelableArrayListExtra(
                    extraClassifyItems,
                    ArrayList(it.toList())
                )
            }
            prompt?.let {
                putExtra(extraPrompt, it)
            }
        }
        context.startActivity(destIntent)
    }

    fun launchHairStyleEdit(
        context: Context,
        file: LocalFile,
        trackInfo: AIEffectTrackInfo,
        primaryText: String,
        secondaryText: String,
    ) {
        val destIntent = Intent()
        destIntent.setClass(context, AIEffectHairStyleEditActivity::class.java)
        destIntent.putExtra(EncodedStrings.decode("+0JkOnDqQnjy\n", "ly0HWxysKxQ=\n"), file)
        destIntent.putExtra(EncodedStrings.decode("7eolwhiwhw3g6Tn+DYasGufsN8IQt74H\n", "ho9cnXnZ2Gg=\n"), trackInfo)

        destIntent.putExtra(extraPrimaryText, primaryText)
        destIntent.putExtra(extraSecondaryText, secondaryText)
        context.startActivity(destIntent)
    }

}
