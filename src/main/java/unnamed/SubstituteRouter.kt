/*
 * Opens a page through ARouter chosen by a product id string, where each listed id is tied to one
 * fixed route path. The object holds no state, so callers need no setup before calling it. There
 * is no else branch, so an id that matches none of the listed strings falls out of the when block
 * without navigating, logging or throwing anything, and the caller gets no signal that nothing
 * happened.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter

object SubstituteRouter {

    fun navigateToSubstitute(prdId: String) {
        // Branches compare whole strings for equality, so an id with surrounding spaces or any
        // other difference in form matches no branch.
        when (prdId) {
            "1410110" -> {
                // Every branch repeats the same build-then-navigation chain with no context,
                // extras or callback. Supporting a new id means adding one more branch with its
                // own path string.
                ARouter.getInstance()
                    .build("/substitute/SubstituteDuoDuoMainPage")
                    .navigation()

            }
            "1410112" -> {
                ARouter.getInstance()
                    .build("/substitute/SubstituteMagicMainPage")
                    .navigation()

            }
            "1410114" -> {
                ARouter.getInstance()
                    .build("/substitute/SubstituteMofaMainPage")
                    .navigation()

            }
            "1410120" -> {
                ARouter.getInstance()
                    .build("/substitute/SubstituteMiaoMainPage")
                    .navigation()

            }
            "1410122" -> {
                ARouter.getInstance()
                    .build("/substitute/SubstituteShiGuangMainPage")
                    .navigation()

            }
            "1410126" -> {
                ARouter.getInstance()
                    .build("/substitute/SubstituteAiXuanMainPage")
                    .navigation()

            }
            "1410127" -> {
                ARouter.getInstance()
                    .build("/substitute/SubstituteLingdongshowMainPage")
                    .navigation()

            }
            "1410128" -> {
                ARouter.getInstance()
                    .build("/substitute/SubstituteDoudoustarMainPage")
                    .navigation()

            }
            "1410135" -> {
                ARouter.getInstance()
                    .build("/substitute/SubstituteYuanQiXieZhenMainPage")
                    .navigation()

            }
            "1410136" -> {
                ARouter.getInstance()
                    .build("/substitute/SubstituteMiaoYanXiuMainPage")
                    .navigation()

            }
            "1410803"-> {
                ARouter.getInstance()
                    .build("/substitute/SubstituteWeitaMainPage")
                    .navigation()

            }

        }
    }

}
