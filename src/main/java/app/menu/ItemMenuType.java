/*
 * Sixteen menu entry kinds that ItemMenu pairs with an optional icon and title.
 */
package app.menu;

public enum ItemMenuType {
    HOME,
    ADD_ONS,
    MOD_PE,
    MAPS,
    TEXTURES,
    SKINS,
    SEEDS,
    MANAGER,
    GUIDE,
    QUESTION,
    REVIEW,
    SUBMIT_YOUR_WORD,
    LANGUAGE,
    POLICY,
    ABOUT,
    LINE;

}
