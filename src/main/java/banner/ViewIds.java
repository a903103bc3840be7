package banner;

/**
 * View ids of the consent banner's layouts. The ID_ ones are the item rows' views; the others
 * belong to the two screens (layout_consent_wall and consent_web_view).
 */
public final class ViewIds {

    public static final int ID_BUTTON = R.id.cb_button;

    public static final int ID_IMAGE = R.id.cb_image;

    public static final int ID_TOGGLE = R.id.cb_toggle;

    /** Kept apart from the toolbar's title: the screen's findViewById also searches the rows. */
    public static final int ID_TITLE = R.id.cb_title;

    public static final int ID_DESCRIPTION = R.id.cb_description;

    public static final int ID_HEADLINE = R.id.cb_headline;

    public static final int ID_FOOTER = R.id.cb_footer;

    public static final int ID_TOP_TEXT_LINK = R.id.cb_top_text_link;

    public static final int toolbar = R.id.toolbar;

    public static final int title = R.id.title;

    public static final int logo = R.id.logo;

    public static final int recycler = R.id.recycler;

    public static final int toolbar_title = R.id.toolbar_title;

    public static final int toolbar_logo = R.id.toolbar_logo;

    public static final int web_view = R.id.web_view;

    private ViewIds() {
    }
}
