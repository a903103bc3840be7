package consent;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;

import app.consent.R;
import app.consent.style.ButtonStyle;
import app.consent.style.ListItemStyle;
import app.consent.style.TextConfig;
import app.consent.style.ToolbarStyle;

/**
 * The look of the consent banner: the banner's own texts and logo here, the toolbar, the consent
 * rows, the buttons and the texts in their parts. Values are resource ids, except the text color,
 * which is a color int. Written in Java so that Kotlin callers can use both the setters and the
 * property reads.
 */
public class ConsentBannerTheme {

    private final ToolbarStyle toolbar;
    private final ListItemStyle consent;
    private final ButtonStyle button;
    private final TextConfig texts;

    @DrawableRes
    private int logo = R.drawable.toolbar_logo;
    @ColorInt
    private int textColor;
    @DimenRes
    private int headlineFontSize = R.dimen.list_item_headline_text_size;
    @FontRes
    private int headlineFont = R.font.text_font;
    @DimenRes
    private int descriptionFontSize = R.dimen.list_item_description_text_size;
    @DimenRes
    private int bodyFontSize = R.dimen.list_item_description_text_size;
    @FontRes
    private int bodyFont = R.font.text_font;
    @ColorRes
    private int accentColor = R.color.primary;
    private boolean showLogo = true;
    private boolean darkTheme = false;
    // Nothing changes these two, so the full banner offers accept all, accept and decline.
    private final boolean showAcceptAll = true;
    private final boolean showAccept = true;

    public ConsentBannerTheme(ToolbarStyle toolbar, ListItemStyle consent, ButtonStyle button,
            TextConfig texts, @ColorInt int textColor) {
        this.toolbar = toolbar;
        this.consent = consent;
        this.button = button;
        this.texts = texts;
        this.textColor = textColor;
    }

    public ToolbarStyle getToolbar() {
        return toolbar;
    }

    /** The style of the consent rows. */
    public ListItemStyle getConsent() {
        return consent;
    }

    public ButtonStyle getButton() {
        return button;
    }

    public TextConfig getTexts() {
        return texts;
    }

    /** The image shown on top of the full banner. */
    @DrawableRes
    public int getLogo() {
        return logo;
    }

    public void setLogo(@DrawableRes int logo) {
        this.logo = logo;
    }

    /** The color of the headline, the description and the top text. */
    @ColorInt
    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
    }

    @DimenRes
    public int getHeadlineFontSize() {
        return headlineFontSize;
    }

    public void setHeadlineFontSize(@DimenRes int headlineFontSize) {
        this.headlineFontSize = headlineFontSize;
    }

    @FontRes
    public int getHeadlineFont() {
        return headlineFont;
    }

    public void setHeadlineFont(@FontRes int headlineFont) {
        this.headlineFont = headlineFont;
    }

    /** The text size of the description below the headline. */
    @DimenRes
    public int getDescriptionFontSize() {
        return descriptionFontSize;
    }

    public void setDescriptionFontSize(@DimenRes int descriptionFontSize) {
        this.descriptionFontSize = descriptionFontSize;
    }

    /** The text size of the top text with the privacy link. */
    @DimenRes
    public int getBodyFontSize() {
        return bodyFontSize;
    }

    public void setBodyFontSize(@DimenRes int bodyFontSize) {
        this.bodyFontSize = bodyFontSize;
    }

    /** The font of the description and of the top text. */
    @FontRes
    public int getBodyFont() {
        return bodyFont;
    }

    public void setBodyFont(@FontRes int bodyFont) {
        this.bodyFont = bodyFont;
    }

    /** The color of the privacy link, as a color resource. */
    @ColorRes
    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(@ColorRes int accentColor) {
        this.accentColor = accentColor;
    }

    public boolean getShowLogo() {
        return showLogo;
    }

    public void setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
    }

    public void setDarkTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
    }

    public boolean getShowAcceptAll() {
        return showAcceptAll;
    }

    public boolean getShowAccept() {
        return showAccept;
    }
}
