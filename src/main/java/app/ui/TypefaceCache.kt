/*
 * Caches fonts by resource id in an LruCache of 10 entries, loading each missing font through
 * ResourcesCompat and the application context.
 */
package app.ui

import android.graphics.Typeface
import android.util.LruCache
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import core.AppContextProvider

class TypefaceCache {
    private val cache: LruCache<Int, Typeface?> = LruCache(10)

    fun getTypeface(@FontRes resId: Int): Typeface? {
        // On a miss the font is loaded and stored, and past 10 distinct ids the least recently
        // used one is evicted.
        var typeface = cache.get(resId)
        if (typeface == null) {
            typeface = ResourcesCompat.getFont(AppContextProvider.get(), resId)
            cache.put(resId, typeface)
        }
        return typeface
    }

    companion object
}
