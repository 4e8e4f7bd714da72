"""Expands the aapt2-only <macro> resources of an AAR's res folder in place, for aapt v1."""
import os, re, sys
res = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macros = {}
for f in files:
    s = open(f, encoding='utf-8').read()
    if '<macro' in s:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s))
        open(f, 'w', encoding='utf-8').write(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s))
if macros:
    for f in files:
        s = open(f, encoding='utf-8').read()
        if '@macro/' in s:
            open(f, 'w', encoding='utf-8').write(re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s))
