package banner;

/**
 * Layout ids of the consent banner. The item layouts double as the adapter's view types, and the
 * consent binder mapper looks its bindings up by them.
 */
public final class ConsentBannerResourceIds {

    public static final int ID_LAYOUT_BUTTON = R.layout.item_cb_button;

    public static final int ID_LAYOUT_CONTENT = R.layout.item_cb_consent;

    public static final int ID_LAYOUT_IMAGE = R.layout.item_cb_logo;

    public static final int ID_LAYOUT_TEXT = R.layout.item_cb_text;

    /** An empty spacer row; it has no binding. */
    public static final int ID_LAYOUT_EMPTY = R.layout.item_cb_empty;

    public static final int consent_web_view = R.layout.consent_web_view;

    private ConsentBannerResourceIds() {
    }
}
