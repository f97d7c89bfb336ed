# Plays one game through the console start.
rm -rf plugins
out=$(printf 'chat A hi\nchat B hi\nop B\nchat C hi\nwait\nchat A NOT AFK\nchat C hello\nwait\nstop\n' | mvn -q compile exec:java -Dexec.mainClass=org.bukkit.Bukkit 2>&1)
if [ "$(echo "$out" | grep -e safe -e '<A> NOT' -e kicked)" = '[A] §aYou are safe.
C was kicked: You were kicked for being AFK.' ]; then
	echo '1 passed, 0 failed'
else
	echo "$out
0 passed, 1 failed"
	exit 1
fi
