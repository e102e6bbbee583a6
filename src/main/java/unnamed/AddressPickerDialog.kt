package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.quaronia.finevideo.R

/**
 * Picks a province, then one of its cities, then one of the city's districts (skipped when the
 * city has none), from the area list in res/raw/address_areas.json; the choice goes to onPicked.
 */
class AddressPickerDialog(
    private val context: Context,
    private val onPicked: (province: Area, city: Area, district: Area?) -> Unit
) {
    /**
     * An area with no children, whether the JSON field is missing or empty, is treated as a leaf,
     * because callers read it through orEmpty.
     */
    class Area(val name: String?, val children: List<Area>? = null)

    fun show() {
        /**
         * The area list is parsed again on every show, and use closes the reader even when Gson
         * throws.
         */
        val areas = context.resources.openRawResource(R.raw.address_areas).reader(Charsets.UTF_8).use {
            Gson().fromJson(it, Array<Area>::class.java).toList()
        }
        choose(areas) { province ->
            choose(province.children.orEmpty()) { city ->
                val districts = city.children.orEmpty()
                // A city without districts ends the pick at the city and passes null as the
                // district.
                if (districts.isEmpty()) onPicked(province, city, null)
                else choose(districts) { district -> onPicked(province, city, district) }
            }
        }
    }

    /**
     * Each item shows its area's name, or "" for a null name; which is an index into areas in the
     * same order.
     */
    private fun choose(areas: List<Area>, next: (Area) -> Unit) {
        AlertDialog.Builder(context)
            .setItems(areas.map { it.name.orEmpty() }.toTypedArray()) { _, which -> next(areas[which]) }
            .show()
    }
}
