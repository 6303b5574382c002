#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts the Android libraries (AARs) on the class path
and links the resources with Debian's aapt.

1. Copies src/main/java (and the stand-ins of stubs/lib) into target/src, leaving out the files listed in build/not-yet-built.txt.
   As the data-binding compiler would, it keeps in each DataBinderMapperImpl only the layouts
   that src/main/res holds (their puts, cases and the imports that only those use).
2. Unpacks each AAR of target/aars; its classes.jar goes into target/classes (test AARs into
   target/test-aar-classes), its res/ into a copy that aapt v1 reads.
3. Rewrites the parcelize compiler plugin, published for the shaded (embeddable) compiler, for the
   plain kotlin-compiler that kotlin-maven-plugin runs: org/jetbrains/kotlin/com/intellij/ names
   become com/intellij/ in its class files (target/kotlin-plugins/parcelize.jar).
4. Runs aapt: R.java for the app and every library package (target/generated-sources/r, also
   copied into target/src; android:lStar put back in ColorStateListItem) and the resource apk
   target/resources.ap_ that Robolectric loads.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
TEST_AARS = ("monitor-",)
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def copy_sources():
    skip = set()
    with open(os.path.join(ROOT, "build", "not-yet-built.txt")) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith("#"):
                skip.add(line)
    src = os.path.join(T, "src")
    shutil.rmtree(src, ignore_errors=True)
    for top in (os.path.join(ROOT, "src", "main", "java"), os.path.join(ROOT, "stubs", "lib")):
        for d, _, files in os.walk(top):
            for name in files:
                path = os.path.join(d, name)
                if os.path.relpath(path, ROOT) in skip:
                    continue
                out = os.path.join(src, os.path.relpath(path, top))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                if name == "DataBinderMapperImpl.java":
                    with open(path, encoding="utf-8") as fh, open(out, "w", encoding="utf-8") as o:
                        o.write(filter_mapper(fh.read()))
                else:
                    shutil.copy2(path, out)
    return src


def filter_mapper(text):
    layouts = {f.rsplit(".", 1)[0] for f in os.listdir(os.path.join(ROOT, "src", "main", "res", "layout"))}
    names = re.compile(r'(?:R\.layout\.|"layout/)(\w+?)(?:_0")?\b')

    def absent(chunk):
        found = [n[:-2] if n.endswith("_0") else n for n in names.findall(chunk)]
        return bool(found) and all(n not in layouts for n in found)

    out, lines, i = [], text.split("\n"), 0
    while i < len(lines):
        line = lines[i]
        if re.match(r"\s*case\s+\w+:\s*\{", line):
            depth, j = 0, i
            while True:
                depth += lines[j].count("{") - lines[j].count("}")
                if depth == 0:
                    break
                j += 1
            block = "\n".join(lines[i:j + 1])
            if not absent(block):
                out.append(block)
            i = j + 1
            continue
        if re.search(r"\.put\(", line) and not line.rstrip().endswith(";"):
            line, i = line + "\n" + lines[i + 1], i + 1
        if not (re.search(r"\.put\(", line) and absent(line)):
            out.append(line)
        i += 1
    text = "\n".join(out)
    body = re.sub(r"^import .*$|//.*$|/\*[\s\S]*?\*/", "", text, flags=re.M)
    return re.sub(r"^import [\w.]+\.(\w+);\n",
                  lambda m: m.group(0) if re.search(r"\b%s\b" % m.group(1), body) else "",
                  text, flags=re.M)


def fix_values(text, macros):
    """aapt v1 knows no <macro> (inlined here), no <id name/> form and no API-31 lStar, and
    refuses a format on a framework attribute that a styleable redeclares and a fraction as a
    dimen (made 16dp)."""
    text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r"(<dimen name=\"[^\"]+\">)[\d.]+%(</dimen>)", r"\g<1>16dp\2", text)
    text = re.sub(r"(<attr) format=\"[^\"]*\" (name=\"android:)", r"\1 \2", text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<item name=\"android:lStar\">[^<]*</item>|<attr name=\"android:lStar\"[^>]*/>", "", text)
    return re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)


def unpack_aars():
    packages, res_dirs = [], []
    aars = os.path.join(T, "aars")
    for name in sorted(os.listdir(aars)):
        out = os.path.join(T, "aar", name[:-4])
        stamp = os.path.join(out, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(out)
            classes = os.path.join(T, "test-aar-classes" if name.startswith(TEST_AARS) else "classes")
            libs = os.path.join(out, "libs")
            jars = [os.path.join(out, "classes.jar")] + (
                [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
                if os.path.isdir(libs) else [])
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if not re.match(r"META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$", member):
                                z.extract(member, classes)
            res = os.path.join(out, "res")
            for d in os.listdir(res) if os.path.isdir(res) else []:
                if re.search(r"-v(3\d)\b", d):  # newer than Debian's framework-res (API 29)
                    shutil.rmtree(os.path.join(res, d))
            macros = {}
            for d, _, files in os.walk(res):
                for f in files:
                    if f.endswith(".xml"):
                        with open(os.path.join(d, f), encoding="utf-8") as fh:
                            macros.update(re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", fh.read()))
            for d, _, files in os.walk(res):
                for f in files:
                    if f.endswith(".xml"):
                        p = os.path.join(d, f)
                        with open(p, encoding="utf-8") as fh:
                            text = fh.read()
                        fixed = fix_values(text, macros)
                        if fixed != text:
                            with open(p, "w", encoding="utf-8") as fh:
                                fh.write(fixed)
            open(stamp, "w").close()
        if name.startswith(TEST_AARS):
            continue
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as fh:
            pkg = re.search(r'package="([^"]+)"', fh.read()).group(1)
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            packages.append(pkg)
            res_dirs.append(os.path.join(out, "res"))
    return packages, res_dirs


def link(packages, res_dirs, src):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-A", os.path.join(ROOT, "src", "main", "assets")] if os.path.isdir(
        os.path.join(ROOT, "src", "main", "assets")) else []
    cmd += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(sorted(set(packages))),
            "-F", os.path.join(T, "resources.ap_")]
    if subprocess.run(cmd).returncode:
        sys.exit("aapt failed")
    for d, _, files in os.walk(gen):
        for f in files:
            if f == "R.java":
                with open(os.path.join(d, f), encoding="utf-8") as fh:
                    text = restore_lstar(fh.read())
                with open(os.path.join(d, f), "w", encoding="utf-8") as fh:
                    fh.write(text)
            out = os.path.join(src, os.path.relpath(os.path.join(d, f), gen))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(os.path.join(d, f), out)


LSTAR = 0x0101063a  # android:lStar (API 31), unknown to aapt v1


def restore_lstar(text):
    """Puts android:lStar, dropped from the libraries' res for aapt v1, back into the
    ColorStateListItem styleable: androidx.core reads ColorStateListItem_android_lStar at run time."""
    m = re.search(r"public static final int\[\] ColorStateListItem = \{([^}]*)\}", text)
    if not m or "ColorStateListItem_android_lStar" in text:
        return text
    ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
    pos = sum(1 for i in ids if i < LSTAR)
    ids.insert(pos, LSTAR)
    text = text[:m.start(1)] + "\n            " + ", ".join("0x%08x" % i for i in ids) + "\n        " + text[m.end(1):]
    text = re.sub(r"(public static final int ColorStateListItem_\w+ = )(\d+);",
                  lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ";", text)
    return text.replace("public static final int ColorStateListItem_alpha",
                        "public static final int ColorStateListItem_android_lStar = %d;\n"
                        "        public static final int ColorStateListItem_alpha" % pos, 1)


def unshade(data, old=b"org/jetbrains/kotlin/com/intellij/", new=b"com/intellij/"):
    """Renames old to new in the UTF-8 constants of one class file."""
    count = int.from_bytes(data[8:10], "big")
    out, i, n = bytearray(data[:10]), 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4,
             18: 4, 19: 2, 20: 2}
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + length].replace(old, new).replace(
                old.replace(b"/", b"."), new.replace(b"/", b"."))
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def unshade_parcelize():
    plugins = os.path.join(T, "kotlin-plugins")
    with zipfile.ZipFile(os.path.join(plugins, "kotlin-parcelize-compiler.jar")) as z, \
            zipfile.ZipFile(os.path.join(plugins, "parcelize.jar"), "w") as o:
        for item in z.infolist():
            data = z.read(item)
            o.writestr(item, unshade(data) if item.filename.endswith(".class") else data)


if __name__ == "__main__":
    unshade_parcelize()
    src = copy_sources()
    link(*unpack_aars(), src)
