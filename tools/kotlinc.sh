#!/usr/bin/env bash
# Kotlin step of the build (run by Maven in the compile phase, before javac): kotlinc 1.7.22 (the
# embeddable compiler, run in its own JVM) with the kotlin-android-extensions plugin, which makes
# the kotlinx.android.synthetic view accessors from the layouts of src/main/res.
# usage: kotlinc.sh BASEDIR BUILD_DIR COMPILE_CLASSPATH SOURCE_ROOT...
set -euo pipefail
base=$1; t=$2; cp=$3; shift 3
roots=()
for r in "$@"; do [ -d "$r" ] && roots+=("$r"); done
[ -n "$(find "${roots[@]}" -name '*.kt' -print -quit)" ] || exit 0
k=$t/kotlinc
# Into a folder of its own, then beside the rest: with -d on a classpath folder, kotlinc no longer
# finds nested classes in that folder.
out=$t/kotlin-classes
rm -rf "$out"
java -Xmx3g -cp "$k/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 1.8 -module-name bravanix \
  -language-version 1.6 -api-version 1.6 -Xskip-metadata-version-check \
  -Xnullability-annotations=@android.annotation:warn -Xnullability-annotations=@androidx.annotation:warn \
  -Xplugin="$k/plugins/kotlin-android-extensions.jar" \
  -P plugin:org.jetbrains.kotlin.android:package=com.alrinor.bravanix \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$base/src/main/res" \
  -classpath "$cp" -d "$out" "${roots[@]}"
cp -r "$out/." "$t/classes/"
