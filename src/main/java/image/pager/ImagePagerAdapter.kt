/*
 * Pages through image URLs. Each page inflates one item layout and loads its image with Picasso,
 * fading the image in once it arrives. instantiateItem adds the inflated view to the container and
 * returns that view as the page key; isViewFromObject and destroyItem treat the key as that same
 * LinearLayout. URLs are only ever appended through addImageUrls, which tells the pager to
 * refresh.
 */
package image.pager

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import net.wsolution.ottochemie.R

class ImagePagerAdapter(context: Context) : PagerAdapter() {

    private val imageUrls: ArrayList<String> = ArrayList()
    private val inflater: LayoutInflater

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return imageUrls.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // View does not override equals, so this compares identity. The cast throws if a key is
        // not a LinearLayout, which means the item layout's root has to be one.
        return view == obj as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated without attaching, because PagerAdapter expects the adapter to add
        // the page to the container itself, which happens just before returning.
        val view = inflater.inflate(R.layout.image_pager_item, container, false)
        val imageView = view.findViewById<View>(R.id.image_pager_image_image_view) as ImageView
        val requestCreator = Picasso.get().load(imageUrls.get(position))
        // The error image is set only on Android N (API 24) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            requestCreator.error(R.mipmap.ic_launcher_foreground)
        }
        requestCreator.into(imageView, object : Callback {
            override fun onSuccess() {
                val fadeIn = AlphaAnimation(0f, 1f)
                fadeIn.interpolator = AccelerateInterpolator()
                fadeIn.duration = 300
                imageView.startAnimation(fadeIn)
            }

            // Failures are ignored. Below API 24 no error image is set either, so a failed load
            // leaves the image view empty.
            override fun onError(e: Exception) {
            }
        })
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }

    /**
     * New URLs are appended after the existing ones with no check for duplicates, and the pager is
     * then notified so it can create the added pages.
     */
    fun addImageUrls(imageList: List<String>) {
        imageUrls.addAll(imageList)
        notifyDataSetChanged()
    }

}
