#!/usr/bin/env python3
"""Build steps that Maven has no plugin for (see README, "Build").

  prepare.py libs BASEDIR EXCLUDES   after dependency:copy-dependencies (target/aars):
      unpacks the AARs' classes into a fresh target/classes, runs aapt once for the app and
      every library package (R classes + target/resources.ap_), stages src/main/java less the
      excluded files and the committed processor output into target/staged.
  prepare.py overlay BASEDIR EXCLUDES after kapt: copies the committed processor output over
      the processor's own copy, so each class is built once and the committed copy wins.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# android: attributes newer than API 29 that aapt v1 can't link, with their real ids
NEW_ATTRS = {'lStar': 0x01010647}
COMMITTED_OUTPUT = re.compile(r'.*(_Factory|_MembersInjector|_GeneratedInjector|_HiltModules.*|'
                              r'_AssistedFactory_Impl|_Impl|Module_.*Factory)\.java$')
# A worker's _HiltModule and _AssistedFactory (hilt-work's output) are Dagger's input: staged as sources.


def excluded(rel, patterns):
    return any(fnmatch.fnmatch(rel, p) for p in patterns)


def unpack_aars(target):
    out = f'{target}/aar'
    libs = f'{target}/lib-classes'
    stamp = f'{target}/lib-classes.stamp'
    aars = sorted(glob.glob(f'{target}/aars/*.aar'))
    key = '\n'.join(aars)
    fresh = not os.path.exists(stamp) or open(stamp).read() != key
    if fresh:
        shutil.rmtree(libs, ignore_errors=True)
        shutil.rmtree(out, ignore_errors=True)
    packages = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        d = f'{out}/{name}'
        if fresh:
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            for jar in [f'{d}/classes.jar'] + glob.glob(f'{d}/libs/*.jar'):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if not n.endswith('/') and not n.startswith('META-INF/versions/'):
                                z.extract(n, libs)
        manifest = open(f'{d}/AndroidManifest.xml', encoding='utf-8').read()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        packages.append((pkg, d))
    open(stamp, 'w').write(key)
    shutil.rmtree(f'{target}/classes', ignore_errors=True)
    subprocess.run(['cp', '-al', libs, f'{target}/classes'], check=True)
    return packages


def dedupe_styleable(m):
    seen = set()
    def attr(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name in seen:
            return ''
        seen.add(name)
        return a.group(0)
    return re.sub(r'<attr name="[^"]+"\s*/>', attr, m.group(0))


def fix_library_res(src, dst, removed, macros):
    """aapt v1 repairs: <id name/> and <macro> in values, attributes listed twice in a styleable or
    given a format for an android: attribute, folders for API 30+, @id/ used before its @+id/,
    android: attributes newer than API 29."""
    shutil.copytree(src, dst, ignore=lambda d, names: [n for n in names if re.search(r'-v(3\d|[4-9]\d)\b', n)])
    for f in glob.glob(f'{dst}/values*/*.xml'):
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', new):
            macros[m.group(1)] = m.group(2).strip()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', new)
        new = re.sub(r'<declare-styleable name="[^"]+">.*?</declare-styleable>', dedupe_styleable, new, flags=re.S)
        for attr in NEW_ATTRS:
            for m in re.finditer(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', new, re.S):
                if re.search(rf'<attr[^>]*name="android:{attr}"', m.group(2)):
                    removed.add((m.group(1), attr))
            new = re.sub(rf'\s*<attr[^>]*name="android:{attr}"[^>]*/>', '', new)
            new = re.sub(rf'\s*<item name="android:{attr}">[^<]*</item>', '', new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)
    for f in glob.glob(f'{dst}/*/*.xml'):
        text = open(f, encoding='utf-8').read()
        new = text if '/values' in f else text.replace('"@id/', '"@+id/')
        for attr in NEW_ATTRS:
            new = re.sub(rf'\s+android:{attr}="[^"]*"', '', new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def restore_styleables(rdir, removed):
    """Put the removed attributes back into the generated R.styleable arrays with their real ids."""
    for rfile in glob.glob(f'{rdir}/**/R.java', recursive=True):
        text = open(rfile, encoding='utf-8').read()
        for name, attr in removed:
            aid = NEW_ATTRS[attr]
            m = re.search(rf'public static final int\[\] {name} = \{{([^}}]*)\}};', text)
            if not m:
                continue
            ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
            new_ids = sorted(ids + [aid])
            text = text[:m.start()] + f'public static final int[] {name} = {{ ' + ', '.join(
                f'0x{x:08x}' for x in new_ids) + ' };' + text[m.end():]
            def renumber(fm):
                return f'public static final int {name}_{fm.group(1)}={new_ids.index(ids[int(fm.group(2))])};'
            text = re.sub(rf'public static final int {name}_(\w+)\s*=\s*(\d+);', renumber, text)
            text = text.replace(f'public static final int[] {name} = ', f'public static final int {name}_android_{attr}={new_ids.index(aid)};\n        public static final int[] {name} = ', 1)
        open(rfile, 'w', encoding='utf-8').write(text)


def app_res(base, target):
    """res/navigation is unknown to aapt v1: graphs go in as res/xml."""
    dst = f'{target}/app-res'
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(f'{base}/src/main/res', dst) if os.path.isdir(f'{base}/src/main/res') else os.makedirs(dst)
    graphs = []
    if os.path.isdir(f'{dst}/navigation'):
        os.makedirs(f'{dst}/xml', exist_ok=True)
        for f in glob.glob(f'{dst}/navigation/*.xml'):
            graphs.append(os.path.basename(f)[:-4])
            shutil.move(f, f'{dst}/xml/')
        os.rmdir(f'{dst}/navigation')
    for f in glob.glob(f'{dst}/*/*.xml'):
        text = open(f, encoding='utf-8').read()
        if '@navigation/' in text:
            open(f, 'w', encoding='utf-8').write(text.replace('@navigation/', '@xml/'))
    return dst, graphs


def libs(base, patterns):
    target = f'{base}/target'
    packages = unpack_aars(target)
    removed, macros = set(), {}
    shutil.rmtree(f'{target}/aar-res', ignore_errors=True)
    res_dirs, extra = [], []
    for pkg, d in packages:
        if pkg != 'com.ixnerex.ingrid' and pkg not in extra:
            extra.append(pkg)
        if os.path.isdir(f'{d}/res') and os.listdir(f'{d}/res'):
            dst = f'{target}/aar-res/{os.path.basename(d)}'
            fix_library_res(f'{d}/res', dst, removed, macros)
            res_dirs.append(dst)
    for f in glob.glob(f'{target}/aar-res/*/*/*.xml'):
        text = open(f, encoding='utf-8').read()
        if '@macro/' in text:
            for _ in range(3):
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            open(f, 'w', encoding='utf-8').write(text)
    app, graphs = app_res(base, target)
    rdir = f'{target}/generated-sources/r'
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', f'{base}/src/main/AndroidManifest.xml', '-S', app]
    for r in res_dirs:
        cmd += ['-S', r]
    if os.path.isdir(f'{base}/src/main/assets'):
        cmd += ['-A', f'{base}/src/main/assets']
    cmd += ['-I', FRAMEWORK, '-J', rdir, '--extra-packages', ':'.join(extra), '-F', f'{target}/resources.ap_']
    subprocess.run(cmd, check=True)
    restore_styleables(rdir, removed)
    app_r = f'{rdir}/com/ixnerex/ingrid/R.java'
    if graphs:
        text = open(app_r, encoding='utf-8').read()
        alias = '    public static final class navigation {\n' + ''.join(
            f'        public static final int {g} = xml.{g};\n' for g in graphs) + '    }\n'
        i = text.rindex('}')
        open(app_r, 'w', encoding='utf-8').write(text[:i] + alias + text[i:])
    stage(base, patterns)


def sources(base, patterns):
    src = f'{base}/src/main/java'
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if not excluded(rel, patterns):
                yield rel


def stage(base, patterns):
    staged = f'{base}/target/staged'
    shutil.rmtree(staged, ignore_errors=True)
    for rel in sources(base, patterns):
        if not COMMITTED_OUTPUT.match(rel):
            os.makedirs(os.path.dirname(f'{staged}/{rel}'), exist_ok=True)
            os.link(f'{base}/src/main/java/{rel}', f'{staged}/{rel}')


def overlay(base, patterns):
    out = f'{base}/target/generated-sources/kapt/compile'
    for rel in sources(base, patterns):
        if COMMITTED_OUTPUT.match(rel):
            os.makedirs(os.path.dirname(f'{out}/{rel}'), exist_ok=True)
            shutil.copyfile(f'{base}/src/main/java/{rel}', f'{out}/{rel}')


if __name__ == '__main__':
    mode, base = sys.argv[1], sys.argv[2]
    pats = sys.argv[3].split() if len(sys.argv) > 3 else []
    {'libs': libs, 'overlay': overlay}[mode](base, pats)
