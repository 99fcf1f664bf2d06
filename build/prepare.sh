#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar, puts their classes into target/classes,
# and has aapt make R for the app and for every library package that has resources.
set -e
T=target
# the sources that the build compiles: src/main/java less the files that build/excluded-sources.txt names
rm -rf $T/build-src && mkdir -p $T/build-src
grep -v '^#' build/excluded-sources.txt | sed 's#^#./#' > $T/excluded.lst
tar -C src/main/java --anchored -X $T/excluded.lst -cf - . | tar -C $T/build-src -xf -
mkdir -p $T/classes $T/generated-sources/r
RES_ARGS=""
PKGS=""
for aar in $T/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && unzip -qo "../$(basename "$aar")")
    [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../../$d/classes.jar" )
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -qo "../../$j" ); done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS="$RES_ARGS -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS="$PKGS:$p"
  fi
done
# ids that the libraries' layouts declare with @+id, declared as values too: the app's public.xml
# pins ids, and aapt then wants every id that a layout refers to declared ahead of the layouts
mkdir -p $T/res-ids/values
{ echo '<resources>'; cat $(for r in $RES_ARGS; do [ "$r" = "-S" ] || echo "$r"; done | sed 's#$#/layout*/*.xml#') 2>/dev/null \
  | grep -o '@+id/[A-Za-z0-9_]*' | sort -u | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'; echo '</resources>'; } > $T/res-ids/values/aar_ids.xml
RES_ARGS="$RES_ARGS -S $T/res-ids"
# packages of the app's own code that import an R of their own
PKGS="$PKGS:com.beltezo.messager:com.welvarex.card:unnamed"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res $RES_ARGS -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "${PKGS#:}"
