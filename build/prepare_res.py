"""Copies each unpacked AAR's res folder so that Debian's aapt (version 1, API 29 framework) takes it.

Writes target/libres/<library>/res and prints, one a line, the package of each library with
resources (for aapt's --extra-packages). The changes, all to the copies:
  - android:lStar (API 31) declarations and uses are removed;
  - <id name="x"/> tags (aapt 2 only) become <item type="id" name="x"/>;
  - ids that layouts use as @id/x before any @+id/x are declared in a values file;
  - an android: attribute listed twice, or given a format, in one declare-styleable is kept once,
    without format.
"""
import os
import re
import shutil
import sys

src_root, out_root = sys.argv[1], sys.argv[2]
shutil.rmtree(out_root, ignore_errors=True)

LSTAR_ATTR = re.compile(r'\s*android:lStar="[^"]*"')
LSTAR_DECL = re.compile(r'\s*<attr name="android:lStar"\s*/>')
LSTAR_ITEM = re.compile(r'\s*<item name="android:lStar">[^<]*</item>')
STYLEABLE = re.compile(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', re.S)
ANDROID_ATTR = re.compile(r'<attr\s[^>]*?name="(android:[^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)
ID_TAG = re.compile(r'<id name="([^"]+)"\s*/>')
ID_USE = re.compile(r'"@id/([A-Za-z0-9_]+)"')


def fix_styleable(match):
    seen = set()

    def one(attr):
        name = attr.group(1)
        if name in seen:
            return ''
        seen.add(name)
        return '<attr name="%s"/>' % name

    return match.group(1) + ANDROID_ATTR.sub(one, match.group(2)) + match.group(3)


for lib in sorted(os.listdir(src_root)):
    res = os.path.join(src_root, lib, 'res')
    manifest = os.path.join(src_root, lib, 'AndroidManifest.xml')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    out = os.path.join(out_root, lib, 'res')
    shutil.copytree(res, out)
    used_ids = set()
    for folder, _, files in os.walk(out):
        for name in files:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(folder, name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            new = LSTAR_DECL.sub('', LSTAR_ATTR.sub('', LSTAR_ITEM.sub('', text)))
            new = ID_TAG.sub(r'<item type="id" name="\1"/>', new)
            if '<declare-styleable' in new:
                new = STYLEABLE.sub(fix_styleable, new)
            if os.path.basename(folder).startswith('layout'):
                used_ids.update(ID_USE.findall(new))
            if new != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(new)
    if used_ids:
        os.makedirs(os.path.join(out, 'values'), exist_ok=True)
        with open(os.path.join(out, 'values', 'prepared_ids.xml'), 'w', encoding='utf-8') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for name in sorted(used_ids):
                f.write('    <item type="id" name="%s"/>\n' % name)
            f.write('</resources>\n')
    with open(manifest, encoding='utf-8') as f:
        print(re.search(r'package="([^"]+)"', f.read()).group(1))
