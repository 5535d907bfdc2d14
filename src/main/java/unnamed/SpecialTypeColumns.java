/*
 * Lists, per provider API version, the column names asked for in a data query. Each later version
 * passes the previous list and its new columns to Checks.concat, so it starts with every earlier
 * column.
 */
package unnamed;

final class SpecialTypeColumns {

    public static final String[] PROJECTION_V1 =
            new String[]{
                    "special_type_name",
                    "configuration",
                    "special_type_description",
                    "special_type_icon_uri",
                    "edit_activity_package_name",
                    "edit_activity_class_name",
                    "interact_activity_package_name",
                    "interact_activity_class_name"
            };

    /**
     * Version 2 adds the two launch activity columns to the version-one columns.
     */
    public static final String[] PROJECTION_V2 =
            
                    Checks.concat(
                            PROJECTION_V1,
                            new String[]{
                                    "launch_activity_package_name", "launch_activity_class_name",
                            },
                            String.class);

    /**
     * Version 3 adds the editor description and promo columns to the version-two columns.
     */
    public static final String[] PROJECTION_V3 =
            
                    Checks.concat(
                            PROJECTION_V2,
                            new String[]{
                                    "editor_description", "editor_promo",
                            },
                            String.class);
}
