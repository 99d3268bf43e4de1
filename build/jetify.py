#!/usr/bin/env python3
"""Unpacks a jar into a folder, pointing its classes' references to the old Android support
library at the AndroidX classes that replaced them (what Android's jetifier does for an app
build). Used for io.github.scwang90 refresh-layout and ARouter, which Maven Central serves compiled against
the support library. Usage: jetify.py JAR DEST"""
import os
import struct
import sys
import zipfile

# Longest prefixes first: the first one that matches is used.
MAP = [
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/view/animation/FastOutSlowInInterpolator", "androidx/interpolator/view/animation/FastOutSlowInInterpolator"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
    ("android/support/v4/app/", "androidx/fragment/app/"),
    ("android/support/annotation/", "androidx/annotation/"),
]
MAP = [(a.encode(), b.encode()) for a, b in MAP]
OLD = b"android/support/"


def rewrite_utf8(text):
    out = bytearray()
    i = 0
    while True:
        j = text.find(OLD, i)
        if j < 0:
            out += text[i:]
            return bytes(out)
        out += text[i:j]
        for old, new in MAP:
            if text.startswith(old, j):
                out += new
                i = j + len(old)
                break
        else:
            raise SystemExit("jetify: no AndroidX name for " + text[j:j + 80].decode(errors="replace"))


def rewrite_class(data):
    """Rewrites the Utf8 entries of the constant pool; everything after the pool is unchanged."""
    count = struct.unpack(">H", data[8:10])[0]
    out = bytearray(data[:10])
    pos = 10
    index = 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = rewrite_utf8(data[pos + 3:pos + 3 + length])
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3,
                    9: 5, 10: 5, 11: 5, 12: 5, 17: 5, 18: 5, 15: 4}[tag]
            out += data[pos:pos + size]
            pos += size
            if tag in (5, 6):
                index += 1
        index += 1
    out += data[pos:]
    return bytes(out)


def main(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            if info.is_dir():
                continue
            data = z.read(info)
            if info.filename.endswith(".class") and OLD in data:
                data = rewrite_class(data)
            path = os.path.join(dest, info.filename)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
