package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.LocalFolder

/** The rows of the picture-folder popup: cover, name and count of each folder; the first folder is all pictures. */
class FolderAdapter(private val context: Context, private val folders: List<LocalFolder>) : BaseAdapter() {

    /** The folder whose pictures show first: all pictures. */
    fun getSelectedFolder(): LocalFolder? = folders.firstOrNull()

    override fun getCount(): Int = folders.size

    override fun getItem(position: Int): LocalFolder = folders[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false)
        val folder = folders[position]
        view.findViewById<TextView>(R.id.tv_folder_name).text = folder.name
        view.findViewById<TextView>(R.id.tv_folder_count).text = folder.localFiles.size.toString()
        Glide.with(context).load(folder.cover).into(view.findViewById<ImageView>(R.id.iv_folder_cover))
        return view
    }
}
