// Stand-in for a PermissionsEx group: the permissions it was given.
package ru.tehkode.permissions;

import java.util.*;

public class PermissionGroup {

	private final List<String> permissions = new ArrayList<>();

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	public List<String> getPermissions() {
		return permissions;
	}

}
