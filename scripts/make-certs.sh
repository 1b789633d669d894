#!/usr/bin/env bash
# Makes the server stand-in's TLS key (server.p12) and the trust store the app's JVM trusts (trust.p12),
# with the example hosts as SAN. Does nothing when they are already there.
# Usage: make-certs.sh OUT_DIR
set -euo pipefail
out=$1
[ -f "$out/done" ] && exit 0
rm -rf "$out" && mkdir -p "$out"
san=dns:api.company.example,dns:api.example,dns:api.app.example,dns:api.customers.example
san=$san,dns:api.housing.example,dns:api.sample.example,dns:localhost,ip:127.0.0.1
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.company.example \
    -ext SAN=$san -storetype PKCS12 -keystore "$out/server.p12" -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias server -keystore "$out/server.p12" -storepass changeit -file "$out/server.crt"
keytool -importcert -noprompt -alias stub-server -file "$out/server.crt" \
    -storetype PKCS12 -keystore "$out/trust.p12" -storepass changeit
touch "$out/done"
