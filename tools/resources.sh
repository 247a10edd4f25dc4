#!/usr/bin/env bash
# Resource step of the build: unpacks the AARs that Maven copied to target/aars, puts their
# classes on the classpath (target/classes), and runs Debian's aapt to make the resources apk and
# the R classes of the app's package and of every AAR's package. Also writes the Robolectric
# test config that points at that apk.
set -euo pipefail
target=$1
address=${2:-127.0.0.1}
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt (v1) rejects the short <id name="x"/> form in library values.
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=my.gov.norlenix.sukmasarawak
EOF

# The server replacement (stubs/server): its key pair, a trust store holding its certificate, and a
# hosts file pointing the event's host names at this machine.
server=$target/server
if [ ! -f "$server/truststore.jks" ]; then
  mkdir -p "$server"
  keytool -genkeypair -alias portal -keyalg RSA -keysize 2048 -validity 3650 -dname CN=events.portal.example \
    -ext SAN=dns:events.portal.example,dns:www.games.example -keystore "$server/server.jks" \
    -storepass changeit -keypass changeit -noprompt
  keytool -exportcert -alias portal -keystore "$server/server.jks" -storepass changeit -file "$server/portal.cer"
  keytool -importcert -alias portal -file "$server/portal.cer" -keystore "$server/truststore.jks" \
    -storepass changeit -noprompt
fi
echo "$address events.portal.example www.games.example" > "$server/hosts"
