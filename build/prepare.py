#!/usr/bin/env python3
"""Build step that Maven runs before compiling (generate-sources).

1. Unpacks each AAR's classes.jar (and libs/*.jar) from target/aar into target/classes, and the
   test AARs from target/test-aar into target/test-libs: Maven puts no AAR on a class path. Other
   classes there, left from an earlier build, are deleted.
2. Copies each AAR's res/ to target/aar-res/<aar>/, dropping what Debian's aapt (API 29) can't read:
   folders for API 30 and newer, androidx.core's android:lStar attr, the format that
   constraintlayout gives to android:translationX/Y/Z inside its styleables, the <id> tag
   (written as <item type="id">) and layouts' forward @id references (written as @+id).
3. Copies src/main/java, less the paths and patterns in build/excluded.txt, and the stand-ins in
   stubs/ to target/src.
4. Writes target/res-gen/values/public.xml, which pins each shipped resource that the hand-written
   R tables (com/quarinor/organizer/R$*.java, com/gyf/immersionbar/components/R$*.java,
   com/bumptech/glide/R.java) number to that number.
5. Runs aapt: R.java for the app and each library package into target/src, and the resource APK
   target/resources.ap_ with the manifest, which Robolectric loads through
   target/test-classes/com/android/tools/test_config.properties.
"""
import fnmatch
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
STUBS = os.path.join(ROOT, 'stubs')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
HAND_R = ['com/quarinor/organizer/R$*.java', 'com/gyf/immersionbar/components/R$*.java',
          'com/bumptech/glide/R.java']


def unpack_classes(aar_dir, out):
    """Unpacks the AARs' classes into out, and deletes every other class there: those are the
    app's from an earlier build, which must not stand in for a file that is now left out."""
    os.makedirs(out, exist_ok=True)
    keep = set()
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        stamp = os.path.join(out, '.unpacked-' + os.path.basename(aar))
        if os.path.exists(stamp) and os.path.getsize(stamp):
            keep.update(open(stamp).read().split())
            continue
        entries = []
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                        for entry in jar.namelist():
                            if entry.endswith('.class') and not entry.endswith('module-info.class'):
                                jar.extract(entry, out)
                                entries.append(entry)
        open(stamp, 'w').write('\n'.join(entries))
        keep.update(entries)
    for base, _, files in os.walk(out):
        for name in files:
            path = os.path.join(base, name)
            if name.endswith('.class') and os.path.relpath(path, out) not in keep:
                os.remove(path)


def unpack_res():
    """Returns [(res dir, package)] of the AARs that have resources."""
    found = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aar', '*.aar'))):
        dest = os.path.join(TARGET, 'aar-res', os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            if not any(n.startswith('res/') and not n.endswith('/') for n in names):
                continue
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            if not os.path.isdir(dest):
                for n in names:
                    folder = n.split('/')[1] if n.count('/') >= 2 else ''
                    if not n.startswith('res/') or n.endswith('/') or re.search(r'-v(3\d|[4-9]\d)\b', folder):
                        continue
                    data = z.read(n)
                    if folder.startswith('values') and n.endswith('.xml'):
                        text = data.decode('utf-8')
                        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
                        text = re.sub(r'(<attr name="android:[A-Za-z]+")\s+format="[^"]*"', r'\1', text)
                        text = re.sub(r'<attr format="[^"]*" (name="android:[A-Za-z]+")', r'<attr \1', text)
                        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
                        data = text.encode('utf-8')
                    elif folder.startswith('layout'):
                        data = data.replace(b'"@id/', b'"@+id/')
                    path = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, 'wb') as f:
                        f.write(data)
        found.append((os.path.join(dest, 'res'), package))
    return found


def excluded_patterns():
    patterns = []
    with open(os.path.join(ROOT, 'build', 'excluded.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                patterns.append(line)
    return patterns


def copy_sources():
    out = os.path.join(TARGET, 'src')
    shutil.rmtree(out, ignore_errors=True)
    patterns = excluded_patterns()
    for base, _, files in os.walk(JAVA):
        for name in files:
            path = os.path.relpath(os.path.join(base, name), JAVA)
            if any(fnmatch.fnmatchcase(path, p) or path.startswith(p.rstrip('/') + '/') for p in patterns):
                continue
            dest = os.path.join(out, path)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(base, name), dest)
    if os.path.isdir(STUBS):
        shutil.copytree(STUBS, out, dirs_exist_ok=True)
    return out


def shipped_resources(res_dirs):
    """{(type, name)} of every resource in the given res folders."""
    have = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split('-')[0]
            for path in glob.glob(os.path.join(res, folder, '*')):
                if kind != 'values':
                    have.add((kind, os.path.basename(path).split('.')[0]))
                    continue
                text = open(path, encoding='utf-8').read()
                for tag, name in re.findall(r'<(\w[\w-]*)\s+name="([^"]+)"', text):
                    tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                    if tag == 'item':
                        continue
                    have.add((tag, name.replace('.', '_')))
                for name, tag in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text):
                    have.add((tag, name))
                for tag, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                    have.add((tag, name))
    return have


def write_public(res_dirs):
    have = shipped_resources(res_dirs)
    styles = {}
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
            for name in re.findall(r'<style\s+name="([^"]+)"', open(path, encoding='utf-8').read()):
                styles[name.replace('.', '_')] = name
    pins = {}
    for pattern in HAND_R:
        for path in glob.glob(os.path.join(JAVA, pattern)):
            text = open(path, encoding='utf-8').read()
            kinds = re.findall(r'class R\$(\w+)', text) or re.findall(r'class (\w+) \{', text)
            sections = re.split(r'class (?:R\$)?(\w+) \{', text)
            for i in range(1, len(sections), 2):
                kind = sections[i]
                if kind in ('R', 'styleable', 'attr'):  # aapt numbers attr as type 1 and can't pin it
                    continue
                for name, value in re.findall(r'static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);', sections[i + 1]):
                    if (kind, name) in have:
                        pins[(kind, styles.get(name, name) if kind == 'style' else name)] = int(value, 0)
    out = os.path.join(TARGET, 'res-gen', 'values')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (kind, name), value in sorted(pins.items(), key=lambda p: p[1]):
            f.write(f'    <public type="{kind}" name="{name}" id="0x{value:08x}" />\n')
        f.write('</resources>\n')


def alias_lstar(src):
    """androidx.core reads R.styleable.ColorStateListItem_android_lStar, an attr that API 29's
    framework lacks; point it at the library's own lStar attr in the same styleable."""
    for path in glob.glob(os.path.join(src, '**', 'R.java'), recursive=True):
        text = open(path, encoding='utf-8').read()
        m = re.search(r'public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);', text)
        if m and 'ColorStateListItem_android_lStar' not in text:
            text = text.replace(m.group(0), m.group(0) + '\n    public static %sint ColorStateListItem_android_lStar = %s;'
                                % (m.group(1) or '', m.group(2)))
            open(path, 'w', encoding='utf-8').write(text)


def main():
    unpack_classes(os.path.join(TARGET, 'aar'), os.path.join(TARGET, 'classes'))
    unpack_classes(os.path.join(TARGET, 'test-aar'), os.path.join(TARGET, 'test-libs'))
    libs = unpack_res()
    src = copy_sources()
    res_dirs = [RES] + [r for r, _ in libs]
    write_public(res_dirs)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', src, '-F', apk,
           '-S', RES, '-S', os.path.join(TARGET, 'res-gen')]
    for res, _ in libs:
        cmd += ['-S', res]
    packages = sorted({p for _, p in libs} | {'com.gyf.immersionbar.components'})
    cmd += ['--extra-packages', ':'.join(packages)]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    alias_lstar(src)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=com.quarinor.organizer\n' % (apk, MANIFEST, ASSETS))


if __name__ == '__main__':
    main()
