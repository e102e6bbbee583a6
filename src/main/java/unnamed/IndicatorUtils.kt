package unnamed

import android.content.res.Resources

object IndicatorUtils {
    //px和dp之间的转换,call by value,返回的是int值
    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        //得到屏幕信息
        val displayMetrics =  Resources.getSystem().displayMetrics
        return (dpValue * displayMetrics.density + 0.5f).toInt()
    }

    /**半径*/
    fun getRadius(maxDiameter:Float):Float{
        return maxDiameter /2
    }

    /** Center x of the indicator at [index]. */
    fun  getIndicatorX(indicatorOptions: IndicatorOptions,maxDiameter:Float, index: Int):Float{
        val offset:Float =  maxDiameter /2 + (indicatorOptions.indicatorGap+indicatorOptions.indicatorWidth)*index
        return offset
    }
}
