// Stand-in for Minecraft's OldUsersConverter: a name becomes its offline player's UUID.
package net.minecraft.server.players;

import java.nio.charset.*;
import java.util.*;

public class OldUsersConverter {
	public static UUID m_11083_(Object server, String name) {
		return name.isEmpty() ? null : UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}
}
