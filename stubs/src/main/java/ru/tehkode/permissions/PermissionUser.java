// Stand-in for a PermissionsEx user: the groups it was given.
package ru.tehkode.permissions;

import java.util.*;

public class PermissionUser {

	private final List<String> groups = new ArrayList<>();

	public void addGroup(String group) {
		groups.add(group);
	}

	public List<String> getGroups() {
		return groups;
	}

}
