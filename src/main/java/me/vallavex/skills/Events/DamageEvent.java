/*
 * Adds a player's damage modifier from SkillsAPI to any entity-on-entity damage that player deals
 * directly.
 */
package me.vallavex.skills.Events;

import me.vallavex.skills.API.SkillsAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class DamageEvent implements Listener {
	
	@EventHandler
	public void damagevent(EntityDamageByEntityEvent e) {
		// Only a player as the direct damager counts, so projectiles or other entities leave the
		// damage unchanged.
		if (e.getDamager() instanceof Player) {
			Player p = (Player) e.getDamager();
			
			// A modifier of 1 to 5 adds that many points, so 6.0 with modifier 3 becomes 9.0; any
			// other value adds nothing.
			if (SkillsAPI.getDamageModifier(p) == 1) {
				e.setDamage(e.getDamage() +1);
			}
			if (SkillsAPI.getDamageModifier(p) == 2) {
				e.setDamage(e.getDamage() +2);
			}
			if (SkillsAPI.getDamageModifier(p) == 3) {
				e.setDamage(e.getDamage() +3);
			}
			if (SkillsAPI.getDamageModifier(p) == 4) {
				e.setDamage(e.getDamage() +4);
			}
			if (SkillsAPI.getDamageModifier(p) == 5) {
				e.setDamage(e.getDamage() +5);
			}
		}
	}

}
