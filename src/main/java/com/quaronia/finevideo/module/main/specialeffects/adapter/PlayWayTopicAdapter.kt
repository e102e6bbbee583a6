/*
 * Shows a fixed set of topic banners in a RecyclerView. getType maps each function id in data to a
 * drawable, Glide loads it into the item image, and a tap reports that id through onItemClick.
 * Assigning data does not call any notify method, so the caller must refresh the list itself.
 */
package com.quaronia.finevideo.module.main.specialeffects.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.quaronia.finevideo.R
import com.quaronia.substitute.databinding.ItemPlayWayTopicBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class PlayWayTopicAdapter : RecyclerView.Adapter<PlayWayTopicAdapter.PlayWayTopicViewHolder>() {
    // Function ids of the topics to show, in display order
    var data = listOf(7, 3, 12, 1)
    /**
     * Receives the tapped function id, not the position. The default does nothing, so assign it
     * before items can be tapped.
     */
    var onItemClick: (Int) -> Unit = {}

    // Maps a function id to its banner drawable, 0 if there is none
    fun getType(funcType: Int): Int {
        // For example, id 12 gives banner_image_matting, and an id that is not listed, such as 5,
        // gives 0.
        val resId = when (funcType) {
            3 -> {
                R.drawable.banner_age
            }
            12 -> {
                R.drawable.banner_image_matting
            }
            7 -> {
                R.drawable.banner_hair
            }
            1 -> {
                R.drawable.banenr_cartoon
            }
            else -> {
                0
            }
        }
        return resId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayWayTopicViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemPlayWayTopicBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlayWayTopicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlayWayTopicViewHolder, position: Int) {
        // position indexes data directly, which works only because getItemCount returns data.size.
        val type = data[position]
        val drawableInt = getType(type)
        val radius = 0
        // The same transformation is also wrapped in WebpDrawableTransformation so animated WebP
        // resources are transformed like static ones. The placeholder shows while the image loads.
        val requestOptions = RoundedCornersTransformation(radius, 0)
        Glide.with(holder.binding.ivImage.context).load(drawableInt)
            .placeholder(R.mipmap.img_placeholder).transform(requestOptions)
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(requestOptions))
            .into(holder.binding.ivImage)
        // The listener is set again on every bind. It captures type, so a recycled holder reports
        // the id of its current item.
        holder.binding.root.setOnClickListener {
            onItemClick(type)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class PlayWayTopicViewHolder(val binding: ItemPlayWayTopicBinding) :
        RecyclerView.ViewHolder(binding.root)
}
