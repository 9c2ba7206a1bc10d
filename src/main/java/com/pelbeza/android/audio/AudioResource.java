/*
 * Describes where a sound comes from as one of three nested subclasses: FileResource and
 * LocalFileResource each hold a path string, and ResResource holds an int resource id. Callers
 * build them through the static create and createLocal methods, which forward to the shared
 * Companion.
 */
package com.pelbeza.android.audio;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AudioResource {
    /**
     * Single holder for the factory methods; the static methods on the outer class only delegate
     * to it.
     */
    public static final Companion Companion = new Companion(null);

    private AudioResource() {
    }

    /**
     * Subclasses call this with null; the marker parameter only distinguishes it from the private
     * no-argument constructor.
     */
    public AudioResource(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final AudioResource create(String path) {
        return Companion.create(path);
    }

    public static final AudioResource createLocal(String path) {
        return Companion.createLocal(path);
    }

    /**
     * The overload is picked by argument type: a String goes to FileResource and an int to
     * ResResource, while only createLocal yields LocalFileResource.
     */
    public static final AudioResource create(int res) {
        return Companion.create(res);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Throws on a null path before any resource is built; the int overload has no such check.
         */
        public final AudioResource create(String path) {
            Intrinsics.checkNotNullParameter(path, "path");
            return (AudioResource) new FileResource(path);
        }

        public final AudioResource createLocal(String path) {
            Intrinsics.checkNotNullParameter(path, "path");
            return (AudioResource) new LocalFileResource(path);
        }

        public final AudioResource create(int res) {
            return (AudioResource) new ResResource(res);
        }
    }

    public static final class FileResource extends AudioResource {
        private final String file;

        public FileResource(String file) {
            super(null);
            Intrinsics.checkNotNullParameter(file, "file");
            this.file = file;
        }

        public final String getFile() {
            return this.file;
        }
    }

    public static final class LocalFileResource extends AudioResource {
        private final String file;

        public LocalFileResource(String file) {
            super(null);
            Intrinsics.checkNotNullParameter(file, "file");
            this.file = file;
        }

        public final String getFile() {
            return this.file;
        }
    }

    public static final class ResResource extends AudioResource {
        private final int res;

        public ResResource(int res) {
            super(null);
            this.res = res;
        }

        public final int getRes() {
            return this.res;
        }
    }
}
