#!/usr/bin/env bash
# What the Android build's annotation processing would do for ButterKnife: butterknife-compiler's
# ButterKnifeProcessor makes NAME_ViewBinding for every class that binds views (@BindView,
# @BindViews, @OnClick, ...) and has no such class in the sources yet, reading the compiled
# classes; javac compiles the bindings into target/classes, where ButterKnife.bind finds them.
# usage: butterknife.sh COMPILE_CLASSPATH
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
t=$top/target
cp="$t/classes:$1"
gen=$t/generated-sources/butterknife
rm -rf "$gen" "$t/butterknife-tmp"; mkdir -p "$gen" "$t/butterknife-tmp"
classes=()
while IFS= read -r f; do
  pkg=$(sed -n 's/^package \([a-zA-Z0-9_.]*\).*/\1/p' "$f" | head -1)
  name=$(basename "${f%.*}")
  [ -f "$(dirname "$f")/${name}_ViewBinding.java" ] && continue
  [ -f "$t/classes/${pkg//.//}/$name.class" ] && classes+=("$pkg.$name")
done < <(grep -rlE '@(BindView|BindViews|OnClick|OnLongClick|OnCheckedChanged|OnItemClick|OnTextChanged|OnTouch|OnEditorAction|OnFocusChange)\b' \
           "$t/included-sources" --include=*.java --include=*.kt 2>/dev/null || true)
if [ ${#classes[@]} -gt 0 ]; then
  proc=$(tr ':' '\n' <<< "$1" | grep -E '/(butterknife-compiler|butterknife-annotations|javapoet|auto-common|guava|incap)-[^/]*\.jar$' | paste -sd:)
  javac -J--add-opens=jdk.compiler/com.sun.tools.javac.tree=ALL-UNNAMED \
    -J--add-opens=jdk.compiler/com.sun.tools.javac.code=ALL-UNNAMED \
    -proc:only -implicit:none -processor butterknife.compiler.ButterKnifeProcessor \
    -cp "$cp" -processorpath "$proc" -s "$gen" -d "$t/butterknife-tmp" "${classes[@]}"
  find "$gen" -name '*.java' > "$t/butterknife-tmp/sources.txt"
  [ -s "$t/butterknife-tmp/sources.txt" ] && javac -nowarn -proc:none -cp "$cp" -d "$t/classes" @"$t/butterknife-tmp/sources.txt"
fi
exit 0
