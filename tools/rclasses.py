#!/usr/bin/env python3
"""Writes R.java for every R package from the app's full R (made by aapt, see aapt.sh), each with only the
symbols it needs: an AAR's package gets the symbols of its R.txt, a package that the code names gets the
symbols that the code reads (R.type.name anywhere in the sources). All share the app's resource ids.

usage: rclasses.py FULL_R_JAVA OUT_DIR AAR_DIR SOURCE_DIR... -- CODE_PACKAGE...
"""
import os, re, sys

FIELD = re.compile(r"\s*public static final (int(?:\[\])?) (\w+)\s*=")


def parse(path):
    """{type: [(name, text)]} from aapt's R.java, comments left out"""
    types, current, text, name = {}, None, None, None
    with open(path) as f:
        src = re.sub(r"/\*.*?\*/", "", f.read(), flags=re.S)
    for line in src.splitlines():
        m = re.match(r"\s*public static final class (\w+) \{", line)
        if m:
            current = types.setdefault(m.group(1), [])
            continue
        if text is not None:
            text.append(line)
            if line.strip().endswith("};"):
                current.append((name, "\n".join(text)))
                text = None
            continue
        m = FIELD.match(line)
        if m and current is not None:
            if line.rstrip().endswith(";"):
                current.append((m.group(2), line))
            else:
                name, text = m.group(2), [line]
    return types


def write(out, package, types, keep):
    lines = [f"package {package};", "", "public final class R {"]
    for t, fields in types.items():
        chosen = [text for name, text in fields if keep(t, name)]
        if chosen:
            lines.append(f"    public static final class {t} {{")
            lines.extend(chosen)
            lines.append("    }")
    lines.append("}")
    d = os.path.join(out, *package.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    args = sys.argv[1:]
    sep = args.index("--")
    full, out, aar_dir, sources, code_packages = args[0], args[1], args[2], args[3:sep], args[sep + 1:]
    types = parse(full)
    # Debian's aapt has no navigation type: the graphs are xml resources (res/xml/*.xml with a <navigation>
    # root) and R.navigation names them with the same ids
    xml = "src/main/res/xml"
    graphs = {f[:-4] for f in os.listdir(xml) if "<navigation" in open(os.path.join(xml, f)).read()} \
        if os.path.isdir(xml) else set()
    if graphs:
        types["navigation"] = [(n, t) for n, t in types.get("xml", []) if n in graphs]
    write(out, "com.dortavan.eid", types, lambda t, n: True)
    written = {"com.dortavan.eid"}
    for aar in sorted(os.listdir(aar_dir)):
        manifest, rtxt = os.path.join(aar_dir, aar, "AndroidManifest.xml"), os.path.join(aar_dir, aar, "R.txt")
        if not (os.path.exists(manifest) and os.path.exists(rtxt)):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        if package in written:
            continue
        written.add(package)
        symbols = set()
        for row in open(rtxt):
            parts = row.split()
            if len(parts) >= 3:
                symbols.add((parts[1], parts[2]))
        write(out, package, types, lambda t, n, s=symbols: (t, n) in s)
    used = set()
    ref = re.compile(r"\bR\.(\w+)\.(\w+)")
    for root in sources:
        for d, _, files in os.walk(root):
            for name in files:
                if name.endswith((".kt", ".java")):
                    with open(os.path.join(d, name), errors="replace") as f:
                        text = f.read()
                    used.update(ref.findall(text))
                    for alias in re.findall(r"^import [\w.]+\.R as (\w+)", text, re.M):
                        used.update(re.findall(r"\b" + alias + r"\.(\w+)\.(\w+)", text))
                    for kind, alias in re.findall(r"^import [\w.]+\.R\.(\w+) as (\w+)", text, re.M):
                        used.update((kind, n) for n in re.findall(r"\b" + alias + r"\.(\w+)", text))
    for package in code_packages:
        if package not in written:
            write(out, package, types, lambda t, n: (t, n) in used)


if __name__ == "__main__":
    main()
