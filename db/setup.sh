#!/usr/bin/env bash
# Sets up the database the program needs on this machine: installs MariaDB if it is missing, runs
# it with lower_case_table_names=1 (the given SQL mixes the case of table names), recreates the
# database and its user from OpenControl.txt's values and loads the schema and the seed rows.
# Run as root from anywhere: bash db/setup.sh
set -euo pipefail
cd "$(dirname "$0")/.."

if ! command -v mariadbd >/dev/null; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi

printf '[mysqld]\nlower_case_table_names=1\n' > /etc/mysql/mariadb.conf.d/99-datalog.cnf
if [ "$(mariadb -N -e 'select @@lower_case_table_names' 2>/dev/null)" != 1 ]; then
    service mariadb stop >/dev/null 2>&1 || true
    service mariadb start >/dev/null
fi
for i in $(seq 30); do
    mariadb-admin ping >/dev/null 2>&1 && break
    sleep 1
done

setting() { sed -n "s/^$1=//p" OpenControl.txt | tr -d '\r'; }
db=$(setting databasename)
user=$(setting user)
password=$(setting password)

mariadb <<SQL
DROP DATABASE IF EXISTS \`$db\`;
CREATE DATABASE \`$db\`;
DROP USER IF EXISTS '$user'@'%';
CREATE USER '$user'@'%' IDENTIFIED BY '$password';
GRANT ALL ON \`$db\`.* TO '$user'@'%';
SQL
mariadb "$db" < db/schema.sql
mariadb "$db" < stubs/seed.sql
echo "database $db is ready"
