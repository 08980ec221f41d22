import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Build step run on the resource apk after aapt. R.java gives the anim type the id 0x01, which
 * aapt keeps for attr, so public.xml pins the anims to 0x02, a type the app leaves empty. This
 * moves them to 0x01 in resources.arsc: anim and the empty attr swap type ids and type names.
 * Usage: java build/PutAnimFirst.java target/resources.apk
 */
public class PutAnimFirst {
	public static void main(String[] args) throws Exception {
		try (FileSystem apk = FileSystems.newFileSystem(Path.of(args[0]))) {
			Path arsc = apk.getPath("resources.arsc");
			ByteBuffer table = ByteBuffer.wrap(Files.readAllBytes(arsc)).order(ByteOrder.LITTLE_ENDIAN);
			// The table header, then the global string pool, then the app's one package.
			int pkg = table.getShort(2) + table.getInt(table.getShort(2) + 4);
			int typeStrings = pkg + table.getInt(pkg + 268);
			int offsets = typeStrings + table.getShort(typeStrings + 2);
			int first = table.getInt(offsets);
			table.putInt(offsets, table.getInt(offsets + 4));
			table.putInt(offsets + 4, first);
			int end = pkg + table.getInt(pkg + 4);
			for (int chunk = pkg + table.getShort(pkg + 2); chunk < end; chunk += table.getInt(chunk + 4)) {
				boolean typeChunk = table.getShort(chunk) == 0x0201 || table.getShort(chunk) == 0x0202;
				if (typeChunk && table.get(chunk + 8) <= 2) {
					table.put(chunk + 8, (byte) (3 - table.get(chunk + 8)));
				}
			}
			Files.write(arsc, table.array());
		}
	}
}
