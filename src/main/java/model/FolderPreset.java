package model;

/** A folder chip offered on the location card; the objects are app.device.StorageVolume. */
public interface FolderPreset {
}
