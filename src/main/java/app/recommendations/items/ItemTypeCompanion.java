package app.recommendations.items;

/**
 * ItemType's companion object.
 */
public final class ItemTypeCompanion {
}
