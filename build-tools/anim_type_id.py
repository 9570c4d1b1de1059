#!/usr/bin/env python3
"""Gives the anim resources in an aapt-built apk type id 1, the id that R.java gives them.

Debian's aapt accepts no type but attr at id 1, so public.xml pins anim at id 2 (0x7f02xxxx) and
this step renumbers it in resources.arsc: the anim type spec and type chunks get id 1, and the
package's type-name pool swaps its first two names to match. Usage: anim_type_id.py app.apk
"""
import shutil
import struct
import sys
import zipfile

RES_TABLE_TYPE, RES_TABLE_PACKAGE, RES_TABLE_TYPE_SPEC = 0x0002, 0x0200, 0x0202
RES_TABLE_TYPE_TYPE = 0x0201


def patch(arsc):
    d = bytearray(arsc)
    _, header_size, _, _ = struct.unpack_from('<HHII', d, 0)
    off = header_size
    while off < len(d):
        chunk_type, chunk_header, chunk_size = struct.unpack_from('<HHI', d, off)
        if chunk_type == RES_TABLE_PACKAGE:
            type_strings = struct.unpack_from('<I', d, off + 12 + 256)[0]
            pool = off + type_strings
            pool_header = struct.unpack_from('<H', d, pool + 2)[0]
            first, second = struct.unpack_from('<II', d, pool + pool_header)
            struct.pack_into('<II', d, pool + pool_header, second, first)
            inner = off + chunk_header
            while inner < off + chunk_size:
                inner_type, _, inner_size = struct.unpack_from('<HHI', d, inner)
                if inner_type in (RES_TABLE_TYPE_SPEC, RES_TABLE_TYPE_TYPE) and d[inner + 8] == 2:
                    d[inner + 8] = 1
                inner += inner_size
        off += chunk_size
    return bytes(d)


def main(apk):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as src, zipfile.ZipFile(tmp, 'w') as out:
        for item in src.infolist():
            data = src.read(item.filename)
            if item.filename == 'resources.arsc':
                data = patch(data)
            out.writestr(item, data)
    shutil.move(tmp, apk)


if __name__ == '__main__':
    main(sys.argv[1])
