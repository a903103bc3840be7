/*
 * Supplies the picture for an image screen: restoreState takes a Bundle, reads its "image" int as
 * a drawable resource id, and sets the looked-up drawable on the observable image.
 */
package com.galtezo.otto.fugensimulator.ui.productdetail

import app.ui.drawableProvider
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.databinding.ObservableField
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import app.ui.FragmentConfig

class ImageViewModel : OttoFragmentViewModel() {

    override val state: FragmentConfig? = null
    val image = ObservableField<Drawable>()

    override fun restoreState(data: Any?) {
        super.restoreState(data)
        // Any data that is not a Bundle, null included, makes this cast throw.
        val drawableId = (data as Bundle).getInt("image")
        image.set(drawableProvider.getDrawable(drawableId))
    }

    companion object
}
