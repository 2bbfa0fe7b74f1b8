// Stand-in for the PermissionsEx manager: users and groups in memory, made when first asked for.
package ru.tehkode.permissions;

import java.util.*;

public class PermissionManager {

	private final Map<String, PermissionUser> users = new HashMap<>();
	private final Map<String, PermissionGroup> groups = new TreeMap<>();

	public PermissionUser getUser(String name) {
		return users.computeIfAbsent(name, key -> new PermissionUser());
	}

	public PermissionGroup getGroup(String name) {
		return groups.computeIfAbsent(name, key -> new PermissionGroup());
	}

	public void removeGroup(String name) {
		groups.remove(name);
	}

	public List<PermissionGroup> getGroupList() {
		return List.copyOf(groups.values());
	}

	public Set<String> getGroupNames() {
		return groups.keySet();
	}

}
