/*
 * Turns an item stack array into Base64 text through Bukkit's object stream over an in-memory
 * buffer, and back again. When decoding, a bad Base64 string, a missing class or a result that is
 * not an item stack array becomes an IOException that quotes the input.
 */
package me.zalrora.ultrarewards.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

public class BukkitSerialization {

    public String itemStackArrayToBase64(ItemStack[] items) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (BukkitObjectOutputStream out = new BukkitObjectOutputStream(bytes)) {
            out.writeObject(items);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The try block has closed the stream by here, so its data is flushed before the bytes are
        // taken.
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    public ItemStack[] itemStackArrayFromBase64(String data) throws IOException {
        try (BukkitObjectInputStream in = new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(data)))) {
            return (ItemStack[]) in.readObject();
        } catch (ClassNotFoundException | RuntimeException e) {
            throw new IOException("Not item stacks: " + data, e);
        }
    }
}
