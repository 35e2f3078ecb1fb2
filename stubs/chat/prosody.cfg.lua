-- The chat's XMPP server for development and CI (not part of the app): a minimal Prosody on
-- 127.0.0.1:5222 serving the domain the app uses (ConnectionManager.XMPP_DOMAIN).
-- start-prosody.sh copies this file into its run folder and replaces @RUN@ with that folder.
run_as_root = true
pidfile = "@RUN@/@PIDFILE@"
data_path = "@RUN@/data"
log = { info = "@RUN@/prosody.log"; error = "@RUN@/prosody.err" }
interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
modules_enabled = { "roster"; "saslauth"; "tls"; "disco"; "ping"; "vcard"; "posix"; "groups" }
modules_disabled = { "s2s"; "offline"; "c2s_timeout" }
c2s_require_encryption = true
allow_registration = false
authentication = "internal_hashed"
storage = "internal"
certificates = "@RUN@"
-- Roster groups "Members" and "Staff" (public: in every account's roster), written from chat.json.
groups_file = "@RUN@/groups.txt"

VirtualHost "chatserver.example"
    ssl = { key = "@RUN@/chatserver.key"; certificate = "@RUN@/chatserver.crt" }
