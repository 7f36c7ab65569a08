#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar go
   into target/classes (androidx.test AARs, used by the tests alone, into target/test-classes), and its
   res/ into target/aar/<name>/res, mended where Debian's API-29 aapt rejects it.
2. Runs aapt over the app's res (first, so it wins), the AARs' res and the app's assets: R classes for the
   app and every AAR package into target/generated-sources/r, the resource APK into target/resources.ap_.
3. Writes Robolectric's test_config.properties onto the test class path.
4. Lays target/app-src: src/main/java less the files named in build/excluded-sources.txt (symbolic links),
   so that kotlinc and javac compile the same files.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.zaldenex.kantian"


def unpack_aars():
    """Unpacks each AAR once (stamped); its jars are extracted anew on every build, into class
    folders that start empty, so no class of an earlier build outlives its source."""
    res_dirs, packages = [], []
    for folder in ("classes", "kotlin-classes"):
        shutil.rmtree(os.path.join(T, folder), ignore_errors=True)
    os.makedirs(os.path.join(T, "classes"))
    aars = os.path.join(T, "aars")
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        dest = os.path.join(T, "aar", name[:-4])
        stamp = os.path.join(dest, ".unpacked")
        test_only = name.startswith("androidx.test.")
        classes = os.path.join(T, "test-classes" if test_only else "classes")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(dest)
            if os.path.isdir(os.path.join(dest, "res")):
                mend_res(os.path.join(dest, "res"))
            open(stamp, "w").close()
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if not member.startswith("META-INF/") or member.endswith(".kotlin_module"):
                            z.extract(member, classes)
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if not test_only:
            packages.append(package)
            if os.path.isdir(os.path.join(dest, "res")):
                res_dirs.append(os.path.join(dest, "res"))
    return res_dirs, packages


def mend_res(res):
    """Debian's aapt v1 rejects three things that newer AARs hold; write them the way it reads them."""
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)"></id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            elif folder.startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def run_aapt(res_dirs, packages):
    r_dir = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "--min-sdk-version", "21", "--target-sdk-version", "29",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK]
    app_res = os.path.join(ROOT, "src/main/res")
    for res in ([app_res] if os.path.isdir(app_res) else []) + res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    extra = sorted(set(p for p in packages if p != PACKAGE))
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    cmd += ["-J", r_dir, "-F", os.path.join(T, "resources.ap_")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")


def write_test_config():
    folder = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_custom_package=%s\n" % PACKAGE)


def lay_sources():
    src = os.path.join(ROOT, "src/main/java")
    excluded = set()
    for line in open(os.path.join(ROOT, "build/excluded-sources.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            excluded.add(line)
    dest = os.path.join(T, "app-src")
    shutil.rmtree(dest, ignore_errors=True)
    for folder, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), src)
            if rel in excluded or not f.endswith((".java", ".kt")):
                continue
            os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(folder, f), os.path.join(dest, rel))


if __name__ == "__main__":
    run_aapt(*unpack_aars())
    write_test_config()
    lay_sources()
