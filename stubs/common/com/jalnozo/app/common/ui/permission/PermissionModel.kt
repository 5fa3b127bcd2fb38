// Stand-in for the maker's common library, written from this project's callers.
package com.jalnozo.app.common.ui.permission

class PermissionModel {

    /** A section title (one-argument form) or one permission entry of the permission dialog. */
    class Permission(
        val title: String?,
        val icon: Int,
        val name: String?,
        val description: String?,
        val permission: String
    ) {
        constructor(title: String) : this(title, 0, null, null, "")

        val isTitle: Boolean get() = permission.isEmpty()
    }
}
