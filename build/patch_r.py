"""Gives the generated R classes back the android:lStar entry of ColorStateListItem.

prepare_res.py removes android:lStar (API 31), which Debian's aapt (API 29) does not know, so aapt
leaves it out of the ColorStateListItem styleable. androidx.core reads
R.styleable.ColorStateListItem_android_lStar when it inflates a colour state list, on SDK 35 too.
This puts android.R.attr.lStar back into the array, in id order as aapt sorts it, re-numbers the
array's index fields and adds ColorStateListItem_android_lStar.
"""
import pathlib
import re
import sys

LSTAR = 0x01010647  # android.R.attr.lStar
ARRAY = re.compile(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)')
INDEX = re.compile(r'(public static final int ColorStateListItem_(\w+) = )(\d+);')

for path in pathlib.Path(sys.argv[1]).rglob('R.java'):
    text = path.read_text(encoding='utf-8')
    match = ARRAY.search(text)
    if not match or 'ColorStateListItem_android_lStar' in text:
        continue
    ids = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', match.group(2))]
    new_ids = sorted(ids + [LSTAR])
    moved = {old: new_ids.index(value) for old, value in enumerate(ids)}
    text = text[:match.start(2)] + ' ' + ', '.join('0x%08x' % v for v in new_ids) + ' ' + text[match.end(2):]
    text = INDEX.sub(lambda m: '%s%d;' % (m.group(1), moved[int(m.group(3))]), text)
    field = INDEX.search(text)
    text = (text[:field.start()] + 'public static final int ColorStateListItem_android_lStar = %d;\n        '
            % new_ids.index(LSTAR) + text[field.start():])
    path.write_text(text, encoding='utf-8')
