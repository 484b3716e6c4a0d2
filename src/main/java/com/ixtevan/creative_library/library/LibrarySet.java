/*
 * Reads each file in a folder as one Library, in sorted path order; the first universal library is
 * the main one.
 */
package com.ixtevan.creative_library.library;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class LibrarySet {
    public static final LibrarySet universal = new LibrarySet(), server = new LibrarySet();

    public final List<Library> libraries = new ArrayList<>();
    public boolean loaded;

    public static Library getMain() {
        // Returns null when nothing is loaded or the folder was empty.
        return universal.libraries.isEmpty() ? null : universal.libraries.get(0);
    }

    public void load(Path folder) {
        // Clearing first means a reload replaces the list instead of appending to it.
        libraries.clear();
        // A missing folder gives zero libraries instead of an error.
        try (Stream<Path> files = Files.isDirectory(folder) ? Files.list(folder) : Stream.empty()) {
            for (Path file : files.sorted().toList())
                libraries.add(new Library(file.getFileName().toString(), Files.readAllLines(file)));
        } catch (IOException e) {
            // A read error leaves loaded unchanged and the list partly filled.
            throw new UncheckedIOException(e);
        }
        loaded = true;
    }
}
