package consentbase

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the consent banner's screens. The layout is set as the content view during
 * super.onCreate, so subclasses can look up their views right after it.
 */
open class BaseActivity(@LayoutRes layoutRes: Int) : AppCompatActivity(layoutRes)
