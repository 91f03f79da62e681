// Stand-in for Bukkit's BlockBreakEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Not cancellable here, unlike Bukkit's.
 */
public record BlockBreakEvent(Block getBlock, Player getPlayer) implements org.bukkit.event.Event {
}
