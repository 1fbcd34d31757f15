#!/usr/bin/env python3
"""The step before Maven: fetches the libraries that libraries.xml lists, merges their classes into one jar
(build/libs.jar, which the pom takes as a system dependency), and compiles src/main/res with Debian's aapt2
into the R classes (build/gen, compiled into build/r.jar, also a system dependency) and the resource package
that Robolectric loads (build/resources.ap_)."""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.abspath(__file__))
BUILD = os.path.join(ROOT, 'build')
LIBS = os.path.join(BUILD, 'libs')
AARS = os.path.join(BUILD, 'aars')
GEN = os.path.join(BUILD, 'gen')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Jars that the pom declares itself.
SKIP = re.compile(r'^org\.jetbrains\.kotlin(x)?\.kotlin(x)?-(stdlib|coroutines)')
# Libraries built against the old support library (SmartRefreshLayout's refresh-* 2.0.5): their class references
# are moved to the androidx classes the build has, as an Android build's Jetifier does.
JETIFY = re.compile(r'^io\.github\.scwang90\.')
SUPPORT = [(b'android/support/annotation/', b'androidx/annotation/'),
           (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
           (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
           (b'android/support/v4/app/', b'androidx/fragment/app/'),
           (b'android/support/v4/content/', b'androidx/core/content/'),
           (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
           (b'android/support/v4/view/', b'androidx/core/view/'),
           (b'android/support/v4/widget/', b'androidx/core/widget/'),
           (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView')]


def fetch():
    if os.path.isdir(LIBS) and os.path.getmtime(LIBS) > os.path.getmtime(os.path.join(ROOT, 'libraries.xml')):
        return
    shutil.rmtree(LIBS, ignore_errors=True)
    subprocess.run(['mvn', '-q', '-B', '-f', os.path.join(ROOT, 'libraries.xml'),
                    'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies',
                    '-DoutputDirectory=' + LIBS, '-Dmdep.prependGroupId=true'], check=True)


def order():
    """The library files in the order libraries.xml lists them."""
    names = os.listdir(LIBS)
    out = []
    for g, a, v in re.findall(r'<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>',
                              open(os.path.join(ROOT, 'libraries.xml')).read()):
        for ext in ('aar', 'jar'):
            n = f'{g}.{a}-{v}.{ext}'
            if n in names:
                out.append(n)
    return out


def explode(files):
    shutil.rmtree(AARS, ignore_errors=True)
    for n in files:
        if n.endswith('.aar'):
            d = os.path.join(AARS, n[:-4])
            with zipfile.ZipFile(os.path.join(LIBS, n)) as z:
                z.extractall(d)
            if os.path.isdir(os.path.join(d, 'res')):
                fix_res(os.path.join(d, 'res'))


def fix_res(res):
    """Rewrites the aapt2-only syntax of library resources into what aapt 1 reads."""
    macros = {}
    for dirpath, _, fs in os.walk(res):
        for f in fs:
            if f.endswith('.xml'):
                for name, body in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(dirpath, f)).read()):
                    macros[name] = body.strip()
    for dirpath, _, fs in os.walk(res):
        for f in fs:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dirpath, f)
            s = t = open(p, encoding='utf-8').read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', t)
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
            t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
            t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
            t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
            if os.path.basename(dirpath).startswith('layout'):
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)


def jetify(data):
    """A class file with the support-library names in its constant pool's UTF-8 entries moved to androidx."""
    if b'android/support/' not in data:
        return data
    count = int.from_bytes(data[8:10], 'big')
    out, i, k = [data[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + n]
            for old, new in SUPPORT:
                text = text.replace(old, new)
            out.append(bytes([1]) + len(text).to_bytes(2, 'big') + text)
            i += 3 + n
        else:
            out.append(data[i:i + 1 + sizes[tag]])
            i += 1 + sizes[tag]
        k += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)


def merge(files):
    out = os.path.join(BUILD, 'libs.jar')
    seen = set()
    with zipfile.ZipFile(out + '.tmp', 'w', zipfile.ZIP_DEFLATED) as z:
        def add(jar, convert=False):
            with zipfile.ZipFile(jar) as j:
                for e in j.infolist():
                    n = e.filename
                    if n in seen or n.endswith('/') or n.endswith('module-info.class') or n == 'META-INF/MANIFEST.MF' \
                            or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA|EC)$', n):
                        continue
                    seen.add(n)
                    z.writestr(e, jetify(j.read(n)) if convert and n.endswith('.class') else j.read(n))
        for n in files:
            if SKIP.match(n):
                continue
            if n.endswith('.jar'):
                add(os.path.join(LIBS, n))
            else:
                d = os.path.join(AARS, n[:-4])
                jars = [os.path.join(d, 'classes.jar')] if os.path.exists(os.path.join(d, 'classes.jar')) else []
                if os.path.isdir(os.path.join(d, 'libs')):
                    jars += sorted(os.path.join(d, 'libs', x) for x in os.listdir(os.path.join(d, 'libs')) if x.endswith('.jar'))
                for j in jars:
                    add(j, bool(JETIFY.match(n)))
    os.replace(out + '.tmp', out)


def r_packages():
    """The package of each library that has resources, and each package whose R the code names."""
    pk = []
    for n in sorted(os.listdir(AARS)):
        d = os.path.join(AARS, n)
        rtxt = os.path.join(d, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            pk.append(re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1))
    pk += [l.strip() for l in open(os.path.join(ROOT, 'r-packages.txt')) if l.strip() and not l.startswith('#')]
    return list(dict.fromkeys(pk))


def resources(files):
    """aapt2: each library's res compiled alone, then linked under the app's, which overrides them."""
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    flat = os.path.join(BUILD, 'flat')
    os.makedirs(flat, exist_ok=True)
    units = []
    for n in files:
        res = os.path.join(AARS, n[:-4], 'res')
        if n.endswith('.aar') and os.path.isdir(res):
            units.append(compile_res(res, os.path.join(flat, n[:-4] + '.zip')))
    units.append(compile_res(os.path.join(ROOT, 'src/main/res'), os.path.join(flat, 'app.zip')))
    cmd = ['aapt2', 'link', '--auto-add-overlay', '--no-version-vectors', '-I', FRAMEWORK,
           '--manifest', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '--java', GEN, '--extra-packages', ':'.join(r_packages()), '-o', os.path.join(BUILD, 'resources.ap_')]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    for u in units:
        cmd += ['-R', u]
    subprocess.run(cmd, check=True)


def compile_res(res, out):
    subprocess.run(['aapt2', 'compile', '--dir', res, '-o', out], check=True)
    return out


def r_jar():
    """Compiles the ~95 generated R classes once, so that each build does not compile their 1.6M lines again."""
    sources = sorted(glob.glob(os.path.join(GEN, '**', '*.java'), recursive=True))
    digest = hashlib.sha1(b''.join(open(f, 'rb').read() for f in sources)).hexdigest()
    jar, stamp = os.path.join(BUILD, 'r.jar'), os.path.join(BUILD, 'r.jar.sha1')
    if os.path.exists(jar) and os.path.exists(stamp) and open(stamp).read() == digest:
        return
    classes = os.path.join(BUILD, 'r-classes')
    shutil.rmtree(classes, ignore_errors=True)
    listing = os.path.join(BUILD, 'r-sources.txt')
    open(listing, 'w').write('\n'.join(sources))
    subprocess.run(['javac', '-J-Xmx3g', '--release', '17', '-nowarn', '-encoding', 'UTF-8', '-d', classes, '@' + listing], check=True)
    with zipfile.ZipFile(jar + '.tmp', 'w', zipfile.ZIP_DEFLATED) as z:
        for dirpath, _, fs in os.walk(classes):
            for f in fs:
                z.write(os.path.join(dirpath, f), os.path.relpath(os.path.join(dirpath, f), classes))
    os.replace(jar + '.tmp', jar)
    open(stamp, 'w').write(digest)


def main():
    os.makedirs(BUILD, exist_ok=True)
    fetch()
    files = order()
    explode(files)
    merge(files)
    resources(files)
    r_jar()


if __name__ == '__main__':
    sys.exit(main())
