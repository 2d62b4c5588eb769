package app.model;

/** The BOOTSTRAP step's outcome as SetupItems.SetupItem's restart block types it. */
public interface ItemDetails {
}
