package app.settings3;

/** The companion of {@link SettingsSection}; the sections are read through the enum itself. */
public final class SettingsSectionCompanion {
}
