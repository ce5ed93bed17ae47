# Makes the resources of the AndroidX and Material AARs readable by Debian's aapt (aapt 1, with an older
# framework-res), in place: aapt2 <macro>s are expanded (@macro/name becomes its value), android:lStar (newer than
# that framework-res) is dropped, a framework attribute is not given a format again, a fraction dimen is declared
# as one, an <id> is an id <item>, and a layout's @id names the id it may be the first to use.
use strict; my %m; my @files = @ARGV;
for my $f (@files) { open my $h, '<', $f or next; local $/; my $t = <$h>; while ($t =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g) { $m{$1} = $2 } }
for my $f (@files) { open my $h, '<', $f or next; local $/; my $t = <$h>; close $h; my $o = $t;
  $t =~ s/\s*<macro name="[^"]+">[^<]*<\/macro>//g; $t =~ s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge;
  $t =~ s/\s*<attr name="android:lStar"\s*\/>//g; $t =~ s/\s+android:lStar="[^"]*"//g;
  $t =~ s/<attr format="[^"]*" name="android:/<attr name="android:/g;
  $t =~ s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  $t =~ s/"\@id\//"\@+id\//g if $f =~ m{/layout[^/]*/};
  $t =~ s/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
  if ($t ne $o) { open my $w, '>', $f; print $w $t } }
